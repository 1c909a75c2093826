package ads

/** A screen or widget that shows ads (BaseActivity's calls; the stand-in serves none). */
interface AdListener
