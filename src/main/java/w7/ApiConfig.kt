package w7

typealias ApiConfig = config.ApiConfig
