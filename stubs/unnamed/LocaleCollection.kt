// Stand-in for the renamed copy of Compose's LocaleList that TextClassifierHelper takes: the served
// ui-text LocaleList under the callers' name.
package unnamed

typealias LocaleCollection = androidx.compose.ui.text.intl.LocaleList
