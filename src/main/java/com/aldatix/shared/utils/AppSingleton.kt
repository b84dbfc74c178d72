package com.aldatix.shared.utils

class AppSingleton {

  companion object {// ensures that there is just one instance, which is instantiated lazily
    private var instance: AppSingleton? = null

    @JvmStatic
    fun getOrCreate(): AppSingleton? {// instantiates a lazy object when it's needed
      // The first call creates the instance; later calls return that same object.
      if (instance == null) {
        instance = AppSingleton()
      }
      return instance
    }
  }
}
