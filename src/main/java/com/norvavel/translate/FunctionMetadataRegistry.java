/*
 * Loads function metadata once from the text resource beside FunctionMetadataParser and caches it
 * in a static field. getInstance reads the file line by line and lets
 * FunctionMetadataParser.parseLine fill an ItemIndex. It then stores an array indexed by each
 * record's code together with the ItemIndex map of records. A missing resource or any read failure
 * surfaces as a RuntimeException.
 */
package com.norvavel.translate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class FunctionMetadataRegistry
{
    public static FunctionMetadataRegistry cachedInstance;
    public final TagRecord[] functions;
    public final Map<String, TagRecord> functionsByName;
    
    public FunctionMetadataRegistry(final TagRecord[] functions, final HashMap functionsByName) {
        // The array is cloned, but the map is kept as passed, so later changes to that map show
        // through.
        this.functions = functions.clone();
        this.functionsByName = functionsByName;
    }
    
    public static FunctionMetadataRegistry getInstance() {
        // The file is parsed only while nothing is cached; every later call returns the same
        // object.
        if (FunctionMetadataRegistry.cachedInstance == null) {
            final Pattern pattern = FunctionMetadataParser.pattern;
            try {
                final InputStream resourceAsStream = FunctionMetadataParser.class.getResourceAsStream("functionMetadata.txt");
                if (resourceAsStream == null) {
                    throw new RuntimeException("resource 'functionMetadata.txt' not found");
                }
                try {
                    BufferedReader reader;
                    try {
                        reader = new BufferedReader(new InputStreamReader(resourceAsStream, "UTF-8"));
                    }
                    catch (UnsupportedEncodingException ex2) {
                        throw new RuntimeException(ex2);
                    }
                    try {
                        final ItemIndex itemIndex = new ItemIndex();
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Skips empty lines, lines that start with '#', and lines holding only
                            // whitespace.
                            if (line.length() < 1 || line.charAt(0) == '#' || line.trim().length() < 1) {
                                continue;
                            }
                            FunctionMetadataParser.parseLine(itemIndex, line);
                        }
                        final HashMap itemsById = itemIndex.itemsById;
                        final int size = itemsById.size();
                        final TagRecord[] array = new TagRecord[size];
                        itemsById.values().toArray(array);
                        // Sized lastId + 1 so each code from 0 to lastId has a slot; for example,
                        // codes 0 and 2 with lastId 2 give length 3, with slot 1 left null. A code
                        // above lastId would throw ArrayIndexOutOfBoundsException.
                        final TagRecord[] array2 = new TagRecord[itemIndex.lastId + 1];
                        for (int i = 0; i < size; ++i) {
                            final TagRecord tagRecord = array[i];
                            array2[tagRecord.code] = tagRecord;
                        }
                        FunctionMetadataRegistry.cachedInstance = new FunctionMetadataRegistry(array2, itemsById);
                    }
                    finally {
                        // The reader closes first, then the outer finally closes the stream; both
                        // run even if parsing throws.
                        reader.close();
                    }
                }
                finally {
                    resourceAsStream.close();
                }
            }
            catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        }
        return FunctionMetadataRegistry.cachedInstance;
    }
}
