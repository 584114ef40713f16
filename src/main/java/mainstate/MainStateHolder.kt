package mainstate

import domain.MainRepository

/**
 * The main screen's repository as the screens of the main shell hold it: the components build one
 * around the shared [MainRepository] for each view model, which reads its state through [repository]
 * or calls the repository through this holder.
 */
class MainStateHolder(val repository: MainRepository) : MainRepository by repository
