package config

/** A screen whose ads are set up by BaseActivity. */
interface AdsConfig
