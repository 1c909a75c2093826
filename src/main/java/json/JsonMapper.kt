package json

/** Reads and writes JSON as objects: fromJson(text, type) and toJson(object). */
typealias JsonMapper = com.google.gson.Gson
