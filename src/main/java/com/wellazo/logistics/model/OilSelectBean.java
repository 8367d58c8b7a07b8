/*
 * Models one selectable filter group: a name and a list of TypeName options, each with an id, a
 * display name and an int selection flag. Both classes take all values through their constructors,
 * and the list is stored as passed, so later caller edits show up here.
 */
package com.wellazo.logistics.model;

import java.util.List;

public class OilSelectBean {
    String name;
    List<TypeName> typename;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TypeName> getTypename() {
        return typename;
    }

    public void setTypename(List<TypeName> typename) {
        this.typename = typename;
    }

    public OilSelectBean(String name, List<TypeName> typename) {
        this.name = name;
        this.typename = typename;
    }

    public static class TypeName {
        String name;
        /**
         * An int flag rather than a boolean; no code here limits which values it holds.
         */
        int isselected;
        int id;

        /**
         * Parameters run id, name, isselected, which differs from the field order.
         */
        public TypeName(int id, String name, int isselected) {
            this.name = name;
            this.isselected = isselected;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsselected() {
            return isselected;
        }

        public void setIsselected(int isselected) {
            this.isselected = isselected;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
