/*
 * Abstract base for TestRepository implementations; it adds no members of its own.
 */
package com.galnelix.maturita.repo

abstract class BaseTestRepository : TestRepository
