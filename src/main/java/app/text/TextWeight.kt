package app.text

/** compose-ui's FontWeight (TextWeight(600) is FontWeight(600), semi-bold). */
typealias TextWeight = androidx.compose.ui.text.font.FontWeight
