// Starts the video-editing engine after privacy consent; the engine is not part of this build, so there is nothing to start.
package com.melrino.koc.ve

fun VEinit() {
}
