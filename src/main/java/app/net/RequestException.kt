package app.net

typealias RequestException = network.ApiException
