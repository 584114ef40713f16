package listener

/** Called after any marker of the map was tapped. */
fun interface MarkerClickListener {
    fun onMarkerClick()
}
