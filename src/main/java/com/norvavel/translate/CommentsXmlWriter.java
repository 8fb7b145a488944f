/*
 * Holds a spreadsheet comments part in memory and writes it as an XML document to the task's
 * output stream when writeDocument runs. The constructor creates an empty comment list and one
 * author entry, so both exist before any comment is added.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.OutputStream;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComments;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CommentsDocument;

@SuppressWarnings("all")
public final class CommentsXmlWriter extends BaseTask2 {
    public final CTComments comments = CTComments.Factory.newInstance();

    public CommentsXmlWriter() {
        this.comments.addNewCommentList();
        // Registers an empty-string author, so the author list starts with one entry at index 0.
        this.comments.addNewAuthors().addAuthor("");
    }

    @Override
    public final void writeDocument() throws IOException {
        // The stream is closed in finally, so it is released even when saving throws.
        OutputStream openStream = this.output.openStream();
        try {
            CommentsDocument newInstance = CommentsDocument.Factory.newInstance();
            newInstance.setComments(this.comments);
            newInstance.save(openStream, SaveOptions.defaultOptions);
        } finally {
            openStream.close();
        }
    }
}
