package app.media

/** R8's name for Matisse's MediaResource (one picked or shown image or video). */
typealias c_2 = github.leavesczy.matisse.MediaResource
