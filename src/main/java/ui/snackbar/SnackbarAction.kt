package ui.snackbar

/**
 * Work to run once a requested track has finished loading (or failed to load), such as hiding the
 * snackbar that announced the request.
 */
interface SnackbarAction : () -> Unit
