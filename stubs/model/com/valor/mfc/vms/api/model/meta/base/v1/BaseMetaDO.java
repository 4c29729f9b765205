/*
 * Stand-in for the outside model library's BaseMetaDO, which no registry serves: only the list
 * item fields that ProfileTool.convert2 reads and MetaDataDo lacks, filled by Gson.
 */
package com.valor.mfc.vms.api.model.meta.base.v1;

public class BaseMetaDO {
    protected long metaId;
    protected String metaId2;
    protected String title;
    protected String poster;
    protected int linked;

    public long getMetaId() {
        return metaId;
    }

    public String getMetaId2() {
        return metaId2;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public int getLinked() {
        return linked;
    }
}
