/* Stand-in for the Bukkit API, not the real one: on a server the real org.bukkit takes its place. */
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private static class Handler {
		final JavaPlugin plugin;
		final Listener listener;
		final Method method;

		Handler(JavaPlugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}

	private final List<Handler> handlers = new ArrayList<Handler>();

	/**
	 * Keep the @EventHandler methods of the listener, in the order of their priority
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new Handler(plugin, listener, method));
			}
		}
		handlers.sort(Comparator.comparing(h -> h.method.getAnnotation(EventHandler.class).priority()));
	}

	public void callEvent(WeatherChangeEvent event) {
		// Every @EventHandler method receives each event, whatever its parameter type, unlike
		// Bukkit, which calls only the handlers for that event's class.
		for(Handler handler : handlers) {
			if(!(event.isCancelled() && handler.method.getAnnotation(EventHandler.class).ignoreCancelled())) {
				try {
					handler.method.invoke(handler.listener, event);
				}catch(ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		handlers.removeIf(h -> h.plugin == plugin);
	}
}
