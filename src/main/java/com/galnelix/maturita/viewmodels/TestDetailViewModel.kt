/*
 * Keeps a test's answers keyed by question number: addResponse(question) must seed each entry,
 * with an empty answer, before addResponse(response, id) fills it.
 */
package com.galnelix.maturita.viewmodels

import androidx.lifecycle.ViewModel
import com.galnelix.maturita.model.CheckResponses
import com.galnelix.maturita.model.Question
import com.galnelix.maturita.model.Test

class TestDetailViewModel : ViewModel() {

    val responsesList = mutableMapOf<Long, CheckResponses>()

    lateinit var test : Test

    fun addResponse(question: Question) {
        responsesList[question.number] = CheckResponses(question.number, question.correctResponse,"", question.question)
    }

    fun addResponse(response : String, id : Long) {
        // Ids never seeded are silently skipped.
        responsesList[id]?.yourResponse = response
    }
}
