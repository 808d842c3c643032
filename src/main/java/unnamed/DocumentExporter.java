/*
 * Turns a FileExportRequest into plain text and writes it to one file under the directory. export
 * builds the whole text in memory, creates the directory if needed, writes all the bytes in one
 * call and returns the file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Writes a recording's minutes or transcript (SuspendBlock's case 4, a FileExportRequest) as a
 * UTF-8 text document in the export directory: the title, the subtitle line, then each block's
 * heading, its paragraphs and its bullet points, blocks separated by a blank line. The file is
 * named after the export name (path separators replaced) with ".txt"; an older export of the same
 * name is replaced. The format is chosen: no line shows how the first commit rendered the request.
 */
public final class DocumentExporter {
    public final File directory;

    public DocumentExporter(File directory) {
        this.directory = directory;
    }

    public final File export(String name, FileExportRequest request) throws IOException {
        StringBuilder text = new StringBuilder();
        text.append(request.title).append('\n');
        text.append(request.subtitle).append('\n');
        for (Object item : (List<?>) request.blocks) {
            ContentBlock block = (ContentBlock) item;
            // Each block starts with a newline, which puts a blank line before every heading, the
            // first included. Example: title T, subtitle S and one block H with paragraph p and
            // bullet b give the lines T, S, blank, H, p, "• b".
            text.append('\n').append(block.heading).append('\n');
            for (Object paragraph : (List<?>) block.paragraphs) {
                text.append(paragraph).append('\n');
            }
            for (Object bullet : (List<?>) block.bullets) {
                text.append("• ").append(bullet).append('\n');
            }
        }
        this.directory.mkdirs();
        // The name has no separator left, so the file lands directly in the directory. Example:
        // "a/b" becomes a_b.txt.
        File file = new File(this.directory, name.replace('/', '_').replace('\\', '_') + ".txt");
        Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }
}
