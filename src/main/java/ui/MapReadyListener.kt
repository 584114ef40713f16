/*
 * Lets code in the ui package use callbacks.MapReadyCallback under the name MapReadyListener.
 */
package ui

typealias MapReadyListener = callbacks.MapReadyCallback
