/*
 * Checks that building rooms keeps every row when the room count does not divide the rows evenly,
 * and that trees keep clear of an exit on their row.
 */
package builders

import generator.ConstantsConfig
import model.Exit
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class RoomsBuilderTest {
    private val config = ConstantsConfig()
    private val builder = RoomsBuilder(config)

    // 20 rows over 4 rooms: rooms 0 and 1 share 10 rows whatever the noise,
    // so room 1's trees always stand on rows 9 and 10.
    private fun treesOfRoom1(vararg exits: Exit) = builder.buildRooms(20, 4, exits.toList())[1].treesPositions

    @Test
    fun oddRoomsCountKeepsAllRows() {
        // Ten rows over three rooms must still add up to 10, not 3 × 3 = 9.
        assertEquals(10, builder.buildRooms(10, 3, emptyList()).sumOf { it.height })
    }

    @Test
    fun exitOnTreeRowKeepsItsColumnFree() {
        val left = treesOfRoom1(Exit(1, 9))
        assertEquals(9, left.size)
        assertTrue(left.none { it == 1 })
        val rightColumn = config.levelWidth - 2
        val right = treesOfRoom1(Exit(rightColumn, 10))
        assertEquals(9, right.size)
        // A two-wide tree starting at column c covers c and c + 1, so neither may be the exit
        // column 19.
        assertTrue(right.none { it == rightColumn || it + 1 == rightColumn })
    }

    @Test
    fun twoExitsOnOneTreeRowLeaveNoTrees() {
        assertTrue(treesOfRoom1(Exit(1, 9), Exit(config.levelWidth - 2, 9)).isEmpty())
    }
}
