/*
 * Splits a level's height into rooms stacked top to bottom and gives every room except the last a
 * row of tree x positions near its bottom edge; buildRooms sizes and places the rooms, and
 * getBorder builds each row with at most one gap.
 */
package builders

import generator.ConstantsConfig
import model.Exit
import model.Room
import kotlin.random.Random

class RoomsBuilder(val constantsConfig: ConstantsConfig) {

    internal fun buildRooms(levelHeight: Int, roomsCount: Int, outs: List<Exit>): List<Room> {
        val rooms = ArrayList<Room>(roomsCount)
        for (i in 0 until roomsCount) {
            rooms.add(Room(0, 0))
        }
        val heights = IntArray(roomsCount)
        val initialRoomSize = levelHeight / roomsCount
        for (i in 0 until roomsCount) {
            heights[i] = initialRoomSize
        }
        var index = 0
        // Hands out the remainder one unit at a time to even indices, then wraps to index 1 for
        // odd ones; e.g. levelHeight 20 with 3 rooms starts at 6,6,6 and ends as 7,7,6.
        while (heights.sum() != levelHeight) {
            heights[index]++
            index += 2
            if (index >= rooms.size - 1) index = 1
        }
        // Moving one unit within each pair keeps the total at levelHeight; with an odd count the
        // last room is left unchanged.
        for (i in 0 until heights.size - 1 step 2) {
            val noise = 1
            if (Random.nextBoolean()) {
                heights[i] += noise
                heights[i + 1] -= noise
            } else {
                heights[i] -= noise
                heights[i + 1] += noise
            }
        }


        val sortedOuts = outs.sortedBy { it.y }
        //Starts with 1 because we have border wall at the start of map, indicates top wall
        for (i in 0 until rooms.size) {
            rooms[i].y = if (i == 0) 1 else rooms[i - 1].y + rooms[i - 1].height
            rooms[i].height = heights[i]
            rooms[i].treesPositions =
                    if (i == rooms.size - 1) emptyList()
                    else getBorder(constantsConfig.levelWidth - 2, rooms[i].y + heights[i] - 2, sortedOuts)
        }
        return rooms
    }
    private fun getBorder(width: Int, y: Int, outs: List<Exit>): List<Int> {
        val border = ArrayList<Int>()
        val overlappedOuts = getOverlappedOuts(y, outs)
        // Exits on row y or y+1 count as overlapping; with two or more, the row gets no trees.
        if (overlappedOuts.size > 1)
            return border
        val treesCount = if (width % 2 == 0) width / 2 else (width + 1) / 2
        // pass is the slot left empty: random when no exit touches the row, the first slot when
        // the exit has x 1, otherwise the last.
        val pass = if (overlappedOuts.isEmpty()) Random.nextInt(treesCount) else if (overlappedOuts[0].x == 1) 0 else treesCount - 1
        for (i in 0 until treesCount) {
            if (i < pass) {
                border.add(i * constantsConfig.treeSize + 1)
            } else if (i > pass) {
                border.add(i * constantsConfig.treeSize)
            }
        }
        return border
    }

    private fun getOverlappedOuts(y: Int, outs: List<Exit>) = outs.filter { it.y == y || it.y - 1 == y }
}
