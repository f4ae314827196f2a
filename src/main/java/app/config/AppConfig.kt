package app.config

typealias AppConfig = config.AppConfig
