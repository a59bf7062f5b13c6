/*
 * Keeps levels in a sparse grid keyed by (x, y), either added directly or generated with this map
 * passed in, and finds neighbours with y growing downward.
 */
package model

import generator.ConstantsConfig
import generator.Side
import generator.generateLevel

class WorldMap {
    val levels = mutableMapOf<Pair<Int, Int>, LevelMap>()

    fun addLevel(x: Int, y: Int, level: LevelMap): LevelMap {
        // An existing level at the same coordinates is replaced.
        levels[Pair(x, y)] = level
        return level
    }

    fun addLevel(x: Int, y: Int, constantsConfig: ConstantsConfig): LevelMap {
        val level = generateLevel(x, y, this, constantsConfig)
        levels[Pair(x, y)] = level
        return level
    }

    /**
     * With no levels this is 1; otherwise it is the largest x plus one, ignoring gaps.
     */
    val width: Int
        get() {
            return (levels.keys.map { it.first }.maxOrNull() ?: 0) + 1
        }

    val height: Int
        get() {
            return (levels.keys.map { it.second }.maxOrNull() ?: 0) + 1
        }

    fun getLevel(x: Int, y: Int) = levels[Pair(x, y)]

    fun getNeighbour(x: Int, y: Int, side: Side): LevelMap? {
        return when (side) {
            Side.LEFT -> levels[Pair(x - 1, y)]
            Side.TOP -> levels[Pair(x, y - 1)]
            Side.RIGHT -> levels[Pair(x + 1, y)]
            Side.BOTTOM -> levels[Pair(x, y + 1)]
        }
    }
}
