/*
 * Holds a replaceable TestRepository, which appModule reads on each injection.
 */
package com.galnelix.maturita.di

import com.galnelix.maturita.repo.TestRepository

interface RuntimeConfig {
    var testListRepository: TestRepository
}
