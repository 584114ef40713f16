package mapper

/**
 * Maps the finance report for display. The finance use case takes it as a dependency and maps
 * its rows itself, so nothing more is needed here yet.
 */
class ViewBindings
