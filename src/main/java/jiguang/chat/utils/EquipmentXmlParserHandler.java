/*
 * Builds a list of equipment models from SAX events, using attributes only. An equipment start tag
 * creates a fresh model, and each parameter start tag creates a parameter. The parameter's end tag
 * appends it to the current equipment, and the equipment's end tag appends that equipment to the
 * list. For example, an equipment "A" with parameters "x" and "y" yields one model named A with
 * contents x and y.
 */
package jiguang.chat.utils;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.model.EquipmentParameterModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class EquipmentXmlParserHandler extends DefaultHandler {
    /**
     * getDataList returns this live list, and it is never cleared, so a second parse with the same
     * handler appends to the first result.
     */
    private List<EquipmentParameterModel> equipmentList = new ArrayList<>();

    public List<EquipmentParameterModel> getDataList() {
        return this.equipmentList;
    }

    EquipmentParameterModel equipmentModel = new EquipmentParameterModel();
    EquipmentParameterModel.ParameterModel parameterModel = new EquipmentParameterModel.ParameterModel();

    @Override
    public void startDocument() throws SAXException {

    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        if (qName.equals("equipment")) {
            equipmentModel = new EquipmentParameterModel();
            // Reads the first attribute by position, not by name, so attribute order decides the
            // value; with no attributes getValue(0) gives null.
            equipmentModel.name = attributes.getValue(0);
            equipmentModel.parameter = new ArrayList<>();
        } else if (qName.equals("parameter")) {
            parameterModel = new EquipmentParameterModel.ParameterModel();
            parameterModel.content = attributes.getValue(0);
        }
    }

    /**
     * Text between tags is ignored, because all data comes from attributes.
     */
    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        if (qName.equals("equipment")) {
            equipmentList.add(equipmentModel);
        } else if (qName.equals("parameter")) {
            equipmentModel.parameter.add(parameterModel);
        }

    }
}
