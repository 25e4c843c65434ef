package com.galnelix.maturita.viewmodels
