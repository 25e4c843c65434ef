/*
 * Declares the Koin modules: appModule binds the Firestore repository, runtime config, executors,
 * formatters and view models, firebaseModule supplies the Firestore instance, and allModules lists
 * both.
 */
package com.galnelix.maturita.di

import com.google.firebase.firestore.FirebaseFirestore
import com.galnelix.maturita.common.Formatter
import com.galnelix.maturita.config.AppExecutors
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question
import com.galnelix.maturita.repo.TestRepository
import com.galnelix.maturita.repo.firestore.FirestoreTestRepository
import com.galnelix.maturita.viewmodels.TestDetailViewModel
import com.galnelix.maturita.viewmodels.TestListViewModel
import org.koin.dsl.module

val appModule = module(override = true) {
    single { firestoreTestRepository }
    single<RuntimeConfig> { SingletonRuntimeConfig.instance }
    // A factory, so each injection reads the config's current testListRepository, and reassigning
    // it changes what later lookups get.
    factory<TestRepository> { get<RuntimeConfig>().testListRepository }

    single { AppExecutors.instance }

    single { Formatter<Question>() }
    single { Formatter<CheckResponses>() }

    factory { TestListViewModel() }
    factory { TestDetailViewModel() }
}

val firebaseModule = module {
    single { FirebaseFirestore.getInstance() }
}

val allModules = listOf(appModule, firebaseModule)

/**
 * Built on first access and shared by the single binding above and SingletonRuntimeConfig's
 * default.
 */
internal val firestoreTestRepository by lazy {
    FirestoreTestRepository()
}
