package md

/** A screen that shows ads (BaseActivity's calls; the stand-in serves none). */
interface AdListener
