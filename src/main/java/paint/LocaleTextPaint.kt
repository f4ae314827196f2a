package paint

// compose ui-text's AndroidTextPaint is a TextPaint; the locale helper only sets its text locales.
typealias LocaleTextPaint = android.text.TextPaint
