// Stand-in for Minecraft 1.21.1, under its intermediary names.
package net.minecraft

data class class_2960(val namespace: String, val path: String) {
	companion object {
		@JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
	}
}

class class_2378<T> {
	@JvmField val entries = HashMap<class_2960, T>()

	companion object {
		@JvmStatic fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T) = entry.also { registry.entries[id] = it }
	}
}

object class_7923 {
	@JvmField val field_41177 = class_2378<class_1299<*>>()
}

enum class class_1311 { field_6302 }

class class_1299<T>(val factory: class_4049<T>) {
	/**
	 * Default attributes are kept on the type here, while Minecraft holds them in a separate
	 * registry.
	 */
	var attributes = mapOf<String, Double>()

	fun method_5883(world: class_1937): T? = factory.create(this, world)

	fun interface class_4049<T> {
		fun create(type: class_1299<T>, world: class_1937): T
	}

	class class_1300<T>(val factory: class_4049<T>) {
		fun method_17687(width: Float, height: Float) = this
		fun method_5905(id: String) = class_1299(factory)

		companion object {
			@JvmStatic fun <T> method_5903(factory: class_4049<T>, group: class_1311) = class_1300(factory)
		}
	}
}

object class_5134 {
	const val field_23716 = "max_health"
	const val field_23721 = "attack_damage"
	const val field_23719 = "movement_speed"
	const val field_23717 = "follow_range"
	const val field_47761 = "step_height"
}

class class_5132 {
	class class_5133 {
		val values = HashMap<String, Double>()

		fun method_26868(attribute: String, value: Double) = apply { values[attribute] = value }
	}
}

open class class_1297(val type: class_1299<*>?, val world: class_1937) {
	val uuid = java.util.UUID.randomUUID()
	var x = 0.0
	var y = 0.0
	var z = 0.0
	var removed = false

	fun method_5667() = uuid
	fun method_37908() = world
	fun method_48923() = class_8109
	fun method_5829() = class_238(x, y, z, 0.0)
	fun method_31477() = Math.floor(x).toInt()
	fun method_31478() = Math.floor(y).toInt()
	fun method_31479() = Math.floor(z).toInt()
	fun method_24515() = class_2338(method_31477(), method_31478(), method_31479())

	fun method_5808(x: Double, y: Double, z: Double, yaw: Float, pitch: Float) {
		this.x = x
		this.y = y
		this.z = z
	}

	fun method_31472() { removed = true }

	fun method_5805() = !removed
}

open class class_1309(type: class_1299<*>?, world: class_1937) : class_1297(type, world) {
	var health = type?.attributes?.get(class_5134.field_23716)?.toFloat() ?: 20f

	/**
	 * Damage is always taken in full and returns true here; unlike Minecraft, health can fall
	 * below zero without the entity dying.
	 */
	fun method_5643(source: class_1282, amount: Float) = true.also { health -= amount }

	open fun method_6121(target: class_1297) = false

	protected open fun method_6011(source: class_1282): class_3414? = null

	protected open fun method_6002(): class_3414? = null
}

open class class_1588(type: class_1299<out class_1588>, world: class_1937) : class_1309(type, world) {
	@JvmField val field_6201 = class_1355()
	@JvmField val field_6185 = class_1355()
	@JvmField var field_6194 = 5
	@set:JvmName("method_5980") var target: class_1309? = null

	/**
	 * Goals are set up even for a client-side world, where Minecraft skips them.
	 */
	init {
		method_5959()
	}

	protected open fun method_5959() {}

	protected open fun method_5994(): class_3414? = null

	companion object {
		@JvmStatic fun method_26918() = class_5132.class_5133()
	}
}

open class class_1657(world: class_1937) : class_1309(null, world)

class class_3222(world: class_3218) : class_1657(world)

class class_3244(@JvmField val field_14140: class_3222)

object class_8109 {
	fun method_48812(attacker: class_1297) = class_1282()
}

class class_1282

class class_3414

class class_1355 {
	/**
	 * Goals are discarded, so none ever runs here.
	 */
	fun method_6277(priority: Int, goal: Any) {}
}

class class_1347(mob: class_1588)
class class_1366(mob: class_1588, speed: Double, pauseWhenIdle: Boolean)
class class_1394(mob: class_1588, speed: Double)
class class_1361(mob: class_1588, type: Class<out class_1309>, range: Float)
class class_1399(mob: class_1588)
class class_1400<T>(mob: class_1588, type: Class<T>, checkVisibility: Boolean)

data class class_2338(val x: Int, val y: Int, val z: Int) {
	fun method_10069(dx: Int, dy: Int, dz: Int) = class_2338(x + dx, y + dy, z + dz)
}

/**
 * A box here is a cube of half-width radius around a point rather than Minecraft's pair of
 * corners.
 */
class class_238(val x: Double, val y: Double, val z: Double, val radius: Double) {
	fun method_1014(value: Double) = class_238(x, y, z, radius + value)
}

class class_2248 {
	fun method_9564() = class_2680(this)

	companion object {
		const val field_31036 = 3
	}
}

class class_2680(val block: class_2248) {
	fun method_26204() = block
}

object class_2246 {
	@JvmField val field_10124 = class_2248()
	@JvmField val field_9987 = class_2248()
	@JvmField val field_10340 = class_2248()
	@JvmField val field_10525 = class_2248()
	@JvmField val field_10458 = class_2248()
	@JvmField val field_22423 = class_2248()
}

class class_2902 {
	enum class class_2903 { field_13203 }
}

class class_5819 : java.util.Random() {
	fun method_43058() = nextDouble()
	fun method_43057() = nextFloat()
	fun method_43048(bound: Int) = nextInt(bound)
	fun method_39332(min: Int, max: Int) = min + nextInt(max - min + 1)
	fun method_43056() = nextBoolean()
}

open class class_1937(@JvmField val field_9236: Boolean) {
	@JvmField val blocks = HashMap<class_2338, class_2680>()
	@JvmField val entities = ArrayList<class_1297>()
	@JvmField var ceiling = false
	val random = class_5819()

	fun method_8597() = this
	fun comp_642() = ceiling
	fun method_8409() = random
	fun method_8320(pos: class_2338) = blocks[pos] ?: class_2246.field_10124.method_9564()
	fun method_22347(pos: class_2338) = method_8320(pos).block == class_2246.field_10124

	/**
	 * Flags are ignored and the prior state is returned, where Minecraft returns a boolean.
	 */
	fun method_8652(pos: class_2338, state: class_2680, flags: Int) = blocks.put(pos, state)

	fun method_8624(type: class_2902.class_2903, x: Int, z: Int) =
		blocks.keys.filter { it.x == x && it.z == z && !method_22347(it) }.maxOfOrNull { it.y + 1 } ?: -64

	fun method_8649(entity: class_1297) = entities.add(entity)

	fun <T> method_18023(type: class_1299<T>, box: class_238, predicate: (T) -> Boolean) =
		entities.filter { it.type == type && maxOf(Math.abs(it.x - box.x), Math.abs(it.y - box.y), Math.abs(it.z - box.z)) <= box.radius && predicate(it as T) }
}

class class_3218 : class_1937(false) {
	fun method_18456() = entities.filterIsInstance<class_3222>()
}

object class_5602 {
	const val field_27577 = "player"
}

class class_572<T>(part: String)

abstract class class_927<T, M>(context: class_5617.class_5618, model: M, shadowRadius: Float) {
	abstract fun method_3931(entity: T): class_2960
}

fun interface class_5617<T> {
	fun create(context: class_5618): class_927<T, *>

	class class_5618 {
		fun method_32167(layer: String) = layer
	}
}
