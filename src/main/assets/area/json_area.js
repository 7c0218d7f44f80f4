[
 {
  "Name": "东城区",
  "Code": "110101",
  "ParentCode": "110100"
 },
 {
  "Name": "西城区",
  "Code": "110102",
  "ParentCode": "110100"
 },
 {
  "Name": "朝阳区",
  "Code": "110105",
  "ParentCode": "110100"
 },
 {
  "Name": "海淀区",
  "Code": "110108",
  "ParentCode": "110100"
 },
 {
  "Name": "和平区",
  "Code": "120101",
  "ParentCode": "120100"
 },
 {
  "Name": "河西区",
  "Code": "120103",
  "ParentCode": "120100"
 },
 {
  "Name": "南开区",
  "Code": "120104",
  "ParentCode": "120100"
 },
 {
  "Name": "黄浦区",
  "Code": "310101",
  "ParentCode": "310100"
 },
 {
  "Name": "徐汇区",
  "Code": "310104",
  "ParentCode": "310100"
 },
 {
  "Name": "浦东新区",
  "Code": "310115",
  "ParentCode": "310100"
 },
 {
  "Name": "上城区",
  "Code": "330102",
  "ParentCode": "330100"
 },
 {
  "Name": "西湖区",
  "Code": "330106",
  "ParentCode": "330100"
 },
 {
  "Name": "滨江区",
  "Code": "330108",
  "ParentCode": "330100"
 },
 {
  "Name": "江岸区",
  "Code": "420102",
  "ParentCode": "420100"
 },
 {
  "Name": "武昌区",
  "Code": "420106",
  "ParentCode": "420100"
 },
 {
  "Name": "洪山区",
  "Code": "420111",
  "ParentCode": "420100"
 },
 {
  "Name": "越秀区",
  "Code": "440104",
  "ParentCode": "440100"
 },
 {
  "Name": "海珠区",
  "Code": "440105",
  "ParentCode": "440100"
 },
 {
  "Name": "天河区",
  "Code": "440106",
  "ParentCode": "440100"
 },
 {
  "Name": "罗湖区",
  "Code": "440303",
  "ParentCode": "440300"
 },
 {
  "Name": "福田区",
  "Code": "440304",
  "ParentCode": "440300"
 },
 {
  "Name": "南山区",
  "Code": "440305",
  "ParentCode": "440300"
 },
 {
  "Name": "渝中区",
  "Code": "500103",
  "ParentCode": "500100"
 },
 {
  "Name": "江北区",
  "Code": "500105",
  "ParentCode": "500100"
 },
 {
  "Name": "沙坪坝区",
  "Code": "500106",
  "ParentCode": "500100"
 },
 {
  "Name": "锦江区",
  "Code": "510104",
  "ParentCode": "510100"
 },
 {
  "Name": "青羊区",
  "Code": "510105",
  "ParentCode": "510100"
 },
 {
  "Name": "武侯区",
  "Code": "510107",
  "ParentCode": "510100"
 }
]
