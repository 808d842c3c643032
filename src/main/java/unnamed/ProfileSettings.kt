/*
 * Composes the profile settings column and the legal pages taken from the screen stack.
 * profileSettings draws headings and groups by kind number, with a diagnostics export button after
 * the first heading. legalTitle and legalSections give a page's title and its policy sections,
 * with sections matched by title. legalPageSection lays out one page: a back button that pops the
 * stack, the title, and then either links, a version line or those sections.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The profile page's settings (我的) and the legal pages that its 隐私、协议与数据 row and the consent dialog's
 * links open. The first commit holds their parts but not the page that joins them: the group headings
 * (ActionDispatchLambda cases 6 to 9), the settings groups (RecordingScreenLambda cases 11 to 13: personal,
 * storage and sync, privacy and about), the diagnostics export button's content (ActionDispatchLambda case 12),
 * the LegalPage screens that pushSelectedAgent puts on the view model's screenStack, and the policy's text
 * (PrivacyPolicy.sections). Which heading sits over which group, and the legal pages' layout and the titles the
 * first commit doesn't show, are chosen.
 */

/** The settings under the profile's sections: headed groups, in the order the headings' cases give. */
@Composable
fun ColumnScope.profileSettings(viewModel: RecordingViewModel) {
    // The screen context is read here during composition and captured by the click lambda, because
    // a click handler runs outside composition and cannot read currentComposer itself.
    val screen = CoroutineSupport.screenContext(currentComposer)
    // The kind numbers select what each lambda draws, and the order of these calls is the
    // on-screen order: each heading, then its group.
    ActionDispatchLambda(6).invoke(this, currentComposer, 0)
    TextButton(onClick = { viewModel.exportDiagnostics(screen) }) {
        ActionDispatchLambda(12).invoke(this, currentComposer, 0)
    }
    ActionDispatchLambda(7).invoke(this, currentComposer, 0)
    RecordingScreenLambda(viewModel, 11).invoke(this, currentComposer, 0)
    ActionDispatchLambda(8).invoke(this, currentComposer, 0)
    RecordingScreenLambda(viewModel, 12).invoke(this, currentComposer, 0)
    ActionDispatchLambda(9).invoke(this, currentComposer, 0)
    RecordingScreenLambda(viewModel, 13).invoke(this, currentComposer, 0)
}

/** The title a legal page shows (the titles of PRIVACY_DATA's entries). */
fun legalTitle(page: LegalPage): String = when (page) {
    LegalPage.PRIVACY_DATA -> "隐私、协议与数据"
    LegalPage.PRIVACY -> "隐私政策"
    LegalPage.USER_AGREEMENT -> "用户协议"
    LegalPage.ACCOUNT_DELETION -> "账号与数据删除"
    LegalPage.CONTACT_OPERATOR -> "联系运营者"
    LegalPage.DATA_MANAGEMENT -> "数据管理"
    LegalPage.ABOUT -> "关于参识纪要"
}

/** The policy's sections that a page shows: the whole policy, or the ones it tells of. */
fun legalSections(page: LegalPage): List<PolicySection> {
    // The cast is unchecked, so it relies on PrivacyPolicy.sections holding only PolicySection
    // items. Any other element type throws ClassCastException once its title is read.
    @Suppress("UNCHECKED_CAST")
    val sections = PrivacyPolicy.sections as List<PolicySection>
    return when (page) {
        LegalPage.PRIVACY -> sections
        // Sections are picked by exact title. For example, CONTACT_OPERATOR gets only the section
        // titled 运营主体与联系方式. If no title matches, the page shows just its heading.
        LegalPage.CONTACT_OPERATOR -> sections.filter { it.title == "运营主体与联系方式" }
        LegalPage.ACCOUNT_DELETION, LegalPage.DATA_MANAGEMENT -> sections.filter { it.title == "您的权利与操作路径" }
        else -> emptyList()
    }
}

/** The top legal page of the screen stack: its title, its text, and for PRIVACY_DATA the pages it opens. */
@Composable
fun legalPageSection(viewModel: RecordingViewModel, page: LegalPage) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // removeAt(lastIndex) pops the top screen. On an empty stack, lastIndex is -1 and removeAt
        // throws, so this relies on the page itself being on the stack.
        TextButton(onClick = { viewModel.screenStack.removeAt(viewModel.screenStack.lastIndex) }) {
            Text("返回")
        }
        Text(legalTitle(page))
        when (page) {
            // PRIVACY_DATA lists its five sub-pages as rows, and tapping a row passes that page to
            // pushSelectedAgent.
            LegalPage.PRIVACY_DATA -> listOf(
                LegalPage.PRIVACY, LegalPage.USER_AGREEMENT, LegalPage.DATA_MANAGEMENT,
                LegalPage.ACCOUNT_DELETION, LegalPage.CONTACT_OPERATOR,
            ).forEach { entry ->
                Text(legalTitle(entry), Modifier.fillMaxWidth().clickable { viewModel.pushSelectedAgent(entry) }.padding(vertical = 8.dp))
            }
            LegalPage.ABOUT -> Text("0.3.49")
            else -> legalSections(page).forEach { section ->
                Text(section.title)
                section.paragraphs.forEach { Text(it) }
            }
        }
    }
}
