// Stand-in for Fabric API's event: it keeps its listeners in order.
package net.fabricmc.fabric.api.event

class Event<T> {
	val listeners = ArrayList<T>()

	/**
	 * Fabric API's Event also has an invoker; this stub has none, so callers loop over listeners.
	 */
	fun register(listener: T) = listeners.add(listener)
}
