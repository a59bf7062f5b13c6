/*
 * Builds a three-level world in an L shape from the default constants, then prints its size, each
 * level's exits and every room's rows and trees.
 */
import generator.ConstantsConfig
import model.WorldMap

fun main() {
    val world = WorldMap()
    val config = ConstantsConfig()
    for ((x, y) in listOf(0 to 0, 1 to 0, 0 to 1)) world.addLevel(x, y, config)
    println("World: ${world.width} x ${world.height}")
    for ((place, level) in world.levels) {
        println("Level $place, exits ${level.exits}")
        for (room in level.rooms) println("  room y=${room.y} height=${room.height} trees=${room.treesPositions}")
    }
}
