/*
 * Holds one named piece of equipment and its list of parameter strings, as filled in by the SAX
 * handler EquipmentXmlParserHandler.
 */
package jiguang.chat.model;

import java.io.Serializable;
import java.util.List;

public class EquipmentParameterModel implements Serializable {
    public String name;
    public List<ParameterModel> parameter;

    /**
     * Leaves out name, so two items that differ only in name print the same.
     */
    @Override
    public String toString() {
        return "EquipmentParameterModel{" +
                "parameter=" + parameter +
                '}';
    }

    public static class ParameterModel implements Serializable {
        public String content;

        @Override
        public String toString() {
            return "ParameterModel{" +
                    "content='" + content + '\'' +
                    '}';
        }
    }


}
