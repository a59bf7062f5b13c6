/*
 * A level is its rooms plus the exit on each side.
 */
package model

import generator.Side

class LevelMap(val rooms: List<Room>, val exits: Map<Side, Exit>)
