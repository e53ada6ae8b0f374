package fg

// Joins of the SDK's short names for Gson (com.google.code.gson:gson).

typealias b_2 = com.google.gson.annotations.SerializedName
