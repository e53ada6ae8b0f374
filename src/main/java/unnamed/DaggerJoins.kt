package unnamed

// Joins of the project's names for Dagger pieces (com.google.dagger:dagger).

/** dagger.Lazy, as DoubleCheck.lazy hands it out. */
typealias LazyRef<T> = dagger.Lazy<T>
