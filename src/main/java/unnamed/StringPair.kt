package unnamed

// The answer to a send-code request: the server's message and, from a test server, the code itself.
data class StringPair(@JvmField val message: String, @JvmField val code: String?)
