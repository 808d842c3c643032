// Part of the replacement server for the cloud API (see CloudServer): a plain stand-in for the agent's language model
// that answers a follow-up question about an analysis, which no served package can compute. It says what it is and
// repeats the question and the analysis it is about; it analyses nothing.
package standin.cloud;

public final class ConversationAnswerStandIn {
    /** The answer to a question about the analysis whose summary is given. */
    public String answer(String summary, String question) {
        return "（替身回答，非模型生成）关于「" + question + "」：本次分析的摘要是「" + summary + "」。";
    }
}
