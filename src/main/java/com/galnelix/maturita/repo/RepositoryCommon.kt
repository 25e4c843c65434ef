package com.galnelix.maturita.repo
