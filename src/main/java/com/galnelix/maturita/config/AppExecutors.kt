package com.galnelix.maturita.config

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Executors shared by the whole app; network work runs on networkExecutorService.
 */
class AppExecutors private constructor() {
    val networkExecutorService: ExecutorService = Executors.newCachedThreadPool()

    companion object {
        val instance = AppExecutors()
    }
}
