package app.adapters

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * List adapter that diffs new lists off the main thread and hands each row to the first delegate
 * that accepts it.
 */
typealias DelegationAdapter<T> = AsyncListDifferDelegationAdapter<T>
