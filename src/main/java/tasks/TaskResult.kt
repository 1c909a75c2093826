package tasks

/** The result of an asynchronous call, such as the remote config fetch. */
typealias TaskResult<T> = com.google.android.gms.tasks.Task<T>
