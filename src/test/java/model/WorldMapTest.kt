/*
 * Checks three things: levels added beside a hand-made level copy its facing exits, neighbour
 * lookups work in both directions as the world's size grows, and generated rooms tile the inner
 * rows.
 */
package model

import generator.ConstantsConfig
import generator.Side
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

class WorldMapTest {
    private val config = ConstantsConfig()

    @Test
    fun generatedLevelsMeetTheirNeighbours() {
        val world = WorldMap()
        val placed = world.addLevel(0, 0, LevelMap(emptyList(), mapOf(Side.RIGHT to Exit(19, 7), Side.BOTTOM to Exit(5, 20))))
        val right = world.addLevel(1, 0, config)
        val below = world.addLevel(0, 1, config)
        // The RIGHT exit at row 7 becomes the new level's LEFT exit at column 1, row 7.
        assertEquals(Exit(1, 7), right.exits[Side.LEFT])
        assertEquals(Exit(5, 1), below.exits[Side.TOP])
        assertSame(placed, world.getLevel(0, 0))
        assertSame(placed, world.getNeighbour(1, 0, Side.LEFT))
        assertSame(placed, world.getNeighbour(0, 1, Side.TOP))
        assertSame(right, world.getNeighbour(0, 0, Side.RIGHT))
        assertSame(below, world.getNeighbour(0, 0, Side.BOTTOM))
        assertEquals(2, world.width)
        assertEquals(2, world.height)
    }

    @Test
    fun generatedRoomsTileTheLevel() {
        val rooms = WorldMap().addLevel(0, 0, config).rooms
        var y = 1
        for (room in rooms) {
            assertEquals(y, room.y)
            y += room.height
        }
        // Rooms start at row 1 and end before the bottom wall: 1 + 20 = 21, which is levelHeight -
        // 1.
        assertEquals(config.levelHeight - 1, y)
        assertTrue(rooms.last().treesPositions.isEmpty())
    }
}
