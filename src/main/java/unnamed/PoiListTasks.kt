package unnamed

/**
 * PoiListActivity starts this in its lifecycle scope once the list is shown. Its body exists nowhere in the tree
 * and its caller shows nothing of what it did (the view model already starts its own load at construction), so
 * it does nothing here.
 */
suspend fun PoiViewModel.startSelectorPulse() {
}
