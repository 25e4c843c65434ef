/*
 * Serves test lists per category, mapping each repository result so its items are wrapped in
 * TestDisplayQueryItem while the exception passes through unchanged.
 */
package com.galnelix.maturita.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.galnelix.maturita.common.DataOrException
import com.galnelix.maturita.model.Test
import com.galnelix.maturita.repo.QueryItem
import com.galnelix.maturita.repo.TestRepository
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.HashMap

class TestListViewModel : ViewModel(), KoinComponent {

    private val repository by inject<TestRepository>()

    /**
     * One mapped LiveData per category, so repeat calls for a category return the same LiveData.
     */
    private val testLiveData =
        HashMap<String, LiveData<DataOrException<List<QueryItem<Test>>, Exception>>>()

    fun getTests(category: String): LiveData<DataOrException<List<QueryItem<Test>>, Exception>> {
        var data = testLiveData[category]
        if (data == null) {
            // A null data list stays null rather than becoming empty.
            data = Transformations.map(repository.getTestListLiveData(category)) {
                DataOrException(data = it.data?.map { item ->
                    TestDisplayQueryItem(item)
                }, exception = it.exception)
            }
            testLiveData[category] = data
        }
        // Non-null here: either found in the cache or just stored.
        return data!!
    }

}
