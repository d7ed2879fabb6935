/*
 * Groups disposables under their tag in one shared instance.
 */
package service

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Keeps the subscribers of tagged requests, grouped by tag.
 */
class RequestManager private constructor() {
    private val requests = HashMap<Any, CompositeDisposable>()

    @Synchronized
    fun add(tag: Any, disposable: Disposable) {
        // The first add for a tag creates its group, and @Synchronized stops two threads from each
        // creating a group for the same tag.
        requests.getOrPut(tag) { CompositeDisposable() }.add(disposable)
    }

    companion object {
        @JvmStatic
        val instance = RequestManager()
    }
}
