/*
 * Immutable fetch settings that only Builder can create. Its setters return the builder for
 * chaining, and the defaults are 60 seconds and 12 hours.
 */
package settings

/**
 * Fetch settings of the remote config: how long one fetch may take and how often it may run.
 */
class RemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        private var fetchTimeoutInSeconds = 60L
        /**
         * 12 * 60 * 60L is 43200 seconds; the L suffix makes the final product a Long.
         */
        private var minimumFetchIntervalInSeconds = 12 * 60 * 60L

        fun setFetchTimeoutInSeconds(seconds: Long) = apply { fetchTimeoutInSeconds = seconds }

        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }

        /**
         * Each build copies the current values, so changing the builder afterwards does not affect
         * settings already built.
         */
        fun build() = RemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}
