/*
 * Tests the small XML Parser and Unparser. Parsing must build an Element tree with names,
 * attributes, values and nested children, and unparsing then reparsing must give the same text.
 * CRLF line breaks, comments, a space before ">" and self-closing tags must be read, entity
 * escapes must survive a round trip, and a mismatched closing tag must raise XMLException.
 */
package com.ibm.uia.xml;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Enumeration;
import org.junit.jupiter.api.Test;

class ParserTest {

    @Test
    void parsesIntoElementTreeAndWritesItBack() throws Exception {
        String xml = "<msg type=\"a\"><field name=\"x\">1</field><fields><field name=\"y\">two</field></fields></msg>";
        Element root = Parser.Parse(xml).getDocumentElement();
        assertEquals("msg", root.getName());
        assertEquals("a", root.getAttribute("type"));
        // msg has two children, the first field and the fields wrapper; the nested field is
        // reached through the wrapper's children.
        assertEquals(2, root.getNumberOfChildren());
        Enumeration kids = root.getChildren();
        Element first = (Element) kids.nextElement();
        assertEquals("x", first.getAttribute("name"));
        assertEquals("1", first.getValue());
        Element nested = (Element) ((Element) kids.nextElement()).getChildren().nextElement();
        assertEquals("two", nested.getValue());

        String again = Unparser.UnparseToString(root, false);
        assertTrue(again.contains("two"), again);
        Element reparsed = Parser.Parse(again).getDocumentElement();
        // Stability is checked against the first unparse and not against the input text, which may
        // be written differently.
        assertEquals(again, Unparser.UnparseToString(reparsed, false));
    }

    @Test
    void readsCrlfLinesCommentsAndSpacedTags() throws Exception {
        Element root = Parser.Parse("<msg>\r\n<!-- note --><field name=\"x\" >1</field>\r\n<empty />\r\n</msg>").getDocumentElement();
        // The comment and the CRLF whitespace add no children, so only field and empty are
        // counted.
        assertEquals(2, root.getNumberOfChildren());
        Element first = (Element) root.getChildren().nextElement();
        assertEquals("x", first.getAttribute("name"));
        assertEquals("1", first.getValue());
        // &quot; and &amp; must be written back escaped exactly as they were read.
        String text = "<one a=\"&quot;\">1 &amp; 2</one>";
        assertEquals(text, Unparser.UnparseToString(Parser.Parse(text).getDocumentElement(), false));
    }

    @Test
    void refusesMismatchedTags() {
        assertThrows(XMLException.class, () -> Parser.Parse("<a><b></a>"));
    }
}
