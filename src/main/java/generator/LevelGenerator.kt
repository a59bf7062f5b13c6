/*
 * Generates the level at grid place (x, y). Each side's exit copies the coordinate of the
 * neighbouring level's facing exit so that passages line up; without a neighbour, that coordinate
 * is random. The rooms are then built around all four exits.
 */
package generator

import builders.RoomsBuilder
import model.Exit
import model.LevelMap
import model.WorldMap
import kotlin.random.Random

fun generateLevel(x: Int, y: Int, worldMap: WorldMap, constantsConfig: ConstantsConfig): LevelMap {
    // Inner cells run from 1 to size minus 2, so the default width of 21 gives right = 19.
    val right = constantsConfig.levelWidth - 2
    val bottom = constantsConfig.levelHeight - 2
    val exits = Side.entries.associateWith { side ->
        // LEFT faces RIGHT and TOP faces BOTTOM: the facing side is two places on.
        val facing = Side.entries[(side.ordinal + 2) % Side.entries.size]
        val opposite = worldMap.getNeighbour(x, y, side)?.exits?.get(facing)
        when (side) {
            Side.LEFT -> Exit(1, opposite?.y ?: Random.nextInt(1, bottom + 1))
            Side.TOP -> Exit(opposite?.x ?: Random.nextInt(1, right + 1), 1)
            Side.RIGHT -> Exit(right, opposite?.y ?: Random.nextInt(1, bottom + 1))
            Side.BOTTOM -> Exit(opposite?.x ?: Random.nextInt(1, right + 1), bottom)
        }
    }
    val rooms = RoomsBuilder(constantsConfig).buildRooms(bottom, constantsConfig.roomsCount, exits.values.toList())
    return LevelMap(rooms, exits)
}
