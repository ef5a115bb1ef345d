package com.tb.library.tbExtend

import android.app.Application

/**
 * The app's Application, handed to the library once at start; resources are read through it.
 */
lateinit var tbApplication: Application

/**
 * Size in pixels of the dimension resource [dimenId], read from the app's resources.
 */
fun tbGetDimensValue(dimenId: Int): Float = tbApplication.resources.getDimension(dimenId)
